/*
 * Stand-in for the AADL metamodel (org.osate.aadl2.instance): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2.instance;

import org.osate.aadl2.NamedElement;

public interface InstanceObject extends NamedElement {}
