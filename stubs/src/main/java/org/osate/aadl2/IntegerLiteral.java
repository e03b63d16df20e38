/*
 * Stand-in for the AADL metamodel (org.osate.aadl2): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2;

public interface IntegerLiteral extends PropertyValue {
	default long getValue() { return StubEPackage.get(this, "value"); }
	default long getBase() { return StubEPackage.get(this, "base"); }
	default UnitLiteral getUnit() { return StubEPackage.get(this, "unit"); }
}
