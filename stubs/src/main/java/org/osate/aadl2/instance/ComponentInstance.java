/*
 * Stand-in for the AADL metamodel (org.osate.aadl2.instance): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2.instance;

import org.osate.aadl2.ComponentCategory;
import org.osate.aadl2.ComponentClassifier;
import org.osate.aadl2.StubEPackage;
import org.osate.aadl2.Subcomponent;

public interface ComponentInstance extends ConnectionInstanceEnd {
	default ComponentClassifier getClassifier() { return StubEPackage.get(this, "classifier"); }
	default Subcomponent getSubcomponent() { return StubEPackage.get(this, "subcomponent"); }
	default ComponentCategory getCategory() { return StubEPackage.get(this, "category"); }
}
