/*
 * Stand-in for the AADL metamodel (org.osate.aadl2): not the real metamodel, written for this project.
 */
package org.osate.aadl2;

import org.eclipse.emf.common.util.Enumerator;

public enum DirectionType implements Enumerator {
	IN("in"),
	OUT("out"),
	IN_OUT("in out");

	private final String literal;

	DirectionType(String literal) {
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return ordinal();
	}

	@Override
	public String getName() {
		return literal;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
