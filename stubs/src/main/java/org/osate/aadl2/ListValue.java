/*
 * Stand-in for the AADL metamodel (org.osate.aadl2): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2;

import org.eclipse.emf.common.util.EList;

public interface ListValue extends PropertyValue {
	default EList<PropertyExpression> getOwnedListElements() { return StubEPackage.get(this, "ownedListElement"); }
}
