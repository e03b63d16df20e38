/*
 * Stand-in for the AADL metamodel (org.osate.aadl2.instance): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2.instance;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.StubEPackage;

public interface ModeTransitionInstance extends ConnectionInstanceEnd {
	default ModeInstance getSource() { return StubEPackage.get(this, "source"); }
	default ModeInstance getDestination() { return StubEPackage.get(this, "destination"); }
	default EList<ConnectionInstanceEnd> getTriggers() { return StubEPackage.get(this, "trigger"); }
}
