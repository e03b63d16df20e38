/*
 * Stand-in for the AADL metamodel (org.osate.aadl2.instance): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2.instance;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.StubEPackage;

public interface ConnectionInstance extends InstanceObject {
	default ConnectionInstanceEnd getSource() { return StubEPackage.get(this, "source"); }
	default ConnectionInstanceEnd getDestination() { return StubEPackage.get(this, "destination"); }
	default EList<ConnectionReference> getConnectionReferences() { return StubEPackage.get(this, "connectionReference"); }
	default ConnectionKind getKind() { return StubEPackage.get(this, "kind"); }
}
