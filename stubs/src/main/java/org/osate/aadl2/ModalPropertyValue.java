/*
 * Stand-in for the AADL metamodel (org.osate.aadl2): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2;

import org.eclipse.emf.common.util.EList;

public interface ModalPropertyValue extends Element {
	default PropertyExpression getOwnedValue() { return StubEPackage.get(this, "ownedValue"); }
	default EList<Mode> getInModes() { return StubEPackage.get(this, "inMode"); }
}
