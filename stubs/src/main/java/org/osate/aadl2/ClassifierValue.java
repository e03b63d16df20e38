/*
 * Stand-in for the AADL metamodel (org.osate.aadl2): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2;

public interface ClassifierValue extends PropertyValue {
	default Classifier getClassifier() { return StubEPackage.get(this, "classifier"); }
}
