/*
 * Stand-in for the AADL metamodel (org.osate.aadl2): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2;

public interface RangeValue extends PropertyValue {
	default PropertyExpression getMinimum() { return StubEPackage.get(this, "minimum"); }
	default PropertyExpression getMaximum() { return StubEPackage.get(this, "maximum"); }
	default PropertyExpression getDelta() { return StubEPackage.get(this, "delta"); }
}
