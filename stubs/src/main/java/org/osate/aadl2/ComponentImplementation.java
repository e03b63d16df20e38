/*
 * Stand-in for the AADL metamodel (org.osate.aadl2): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2;

public interface ComponentImplementation extends ComponentClassifier {
	default ComponentType getType() { return StubEPackage.get(this, "type"); }
}
