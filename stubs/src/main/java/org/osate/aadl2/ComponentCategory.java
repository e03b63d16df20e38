/*
 * Stand-in for the AADL metamodel (org.osate.aadl2): not the real metamodel, written for this project.
 */
package org.osate.aadl2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Fourteen categories; name, literal and toString all give the spaced literal, getValue the
 * ordinal.
 */
public enum ComponentCategory implements Enumerator {
	ABSTRACT("abstract"),
	BUS("bus"),
	DATA("data"),
	DEVICE("device"),
	MEMORY("memory"),
	PROCESS("process"),
	PROCESSOR("processor"),
	SUBPROGRAM("subprogram"),
	SUBPROGRAM_GROUP("subprogram group"),
	SYSTEM("system"),
	THREAD("thread"),
	THREAD_GROUP("thread group"),
	VIRTUAL_BUS("virtual bus"),
	VIRTUAL_PROCESSOR("virtual processor");

	private final String literal;

	ComponentCategory(String literal) {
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
