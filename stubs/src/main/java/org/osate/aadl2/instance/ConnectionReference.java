/*
 * Stand-in for the AADL metamodel (org.osate.aadl2.instance): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2.instance;

import org.osate.aadl2.Connection;
import org.osate.aadl2.StubEPackage;

public interface ConnectionReference extends InstanceObject {
	default ConnectionInstanceEnd getSource() { return StubEPackage.get(this, "source"); }
	default ConnectionInstanceEnd getDestination() { return StubEPackage.get(this, "destination"); }
	default ComponentInstance getContext() { return StubEPackage.get(this, "context"); }
	default Connection getConnection() { return StubEPackage.get(this, "connection"); }
}
