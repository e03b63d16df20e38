/*
 * Stand-in for the AADL metamodel (org.osate.aadl2): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2;

import org.eclipse.emf.common.util.EList;

public interface NamedElement extends Element {
	default String getName() { return StubEPackage.get(this, "name"); }
	default EList<PropertyAssociation> getOwnedPropertyAssociations() { return StubEPackage.get(this, "ownedPropertyAssociation"); }
}
