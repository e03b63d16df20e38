/*
 * Stand-in for the AADL metamodel (org.osate.aadl2): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2;

import org.eclipse.emf.common.util.EList;

public interface PackageSection extends NamedElement {
	default EList<Classifier> getOwnedClassifiers() { return StubEPackage.get(this, "ownedClassifier"); }
	default EList<ModelUnit> getImportedUnits() { return StubEPackage.get(this, "importedUnit"); }
	default boolean isNoAnnexes() { return StubEPackage.get(this, "noAnnexes"); }
}
