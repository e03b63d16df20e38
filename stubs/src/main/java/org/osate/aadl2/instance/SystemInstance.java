/*
 * Stand-in for the AADL metamodel (org.osate.aadl2.instance): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2.instance;

import org.osate.aadl2.ComponentImplementation;
import org.osate.aadl2.StubEPackage;

public interface SystemInstance extends ComponentInstance {
	default ComponentImplementation getComponentImplementation() { return StubEPackage.get(this, "componentImplementation"); }
}
