/*
 * Stand-in for the AADL metamodel (org.osate.aadl2): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2;

import org.eclipse.emf.ecore.EObject;

public interface Element extends EObject {}
