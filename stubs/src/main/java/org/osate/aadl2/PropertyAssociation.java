/*
 * Stand-in for the AADL metamodel (org.osate.aadl2): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2;

import org.eclipse.emf.common.util.EList;

public interface PropertyAssociation extends Element {
	default BasicProperty getProperty() { return StubEPackage.get(this, "property"); }
	default EList<ModalPropertyValue> getOwnedValues() { return StubEPackage.get(this, "ownedValue"); }
}
