/*
 * Stand-in for the AADL metamodel (org.osate.aadl2.instance): not the real metamodel, written for this project.
 */
package org.osate.aadl2.instance;

import org.eclipse.emf.common.util.Enumerator;

public enum ConnectionKind implements Enumerator {
	FEATURE_CONNECTION("featureConnection"),
	ACCESS_CONNECTION("accessConnection"),
	PARAMETER_CONNECTION("parameterConnection"),
	PORT_CONNECTION("portConnection"),
	FEATURE_GROUP_CONNECTION("featureGroupConnection");

	private final String literal;

	ConnectionKind(String literal) {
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
