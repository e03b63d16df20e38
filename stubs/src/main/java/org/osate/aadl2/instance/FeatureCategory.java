/*
 * Stand-in for the AADL metamodel (org.osate.aadl2.instance): not the real metamodel, written for this project.
 */
package org.osate.aadl2.instance;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Unlike the EMF-generated enum, this stub offers no static get, getByName or VALUES lookups.
 */
public enum FeatureCategory implements Enumerator {
	DATA_PORT("dataPort"),
	EVENT_PORT("eventPort"),
	EVENT_DATA_PORT("eventDataPort"),
	PARAMETER("parameter"),
	BUS_ACCESS("busAccess"),
	DATA_ACCESS("dataAccess"),
	SUBPROGRAM_ACCESS("subprogramAccess"),
	SUBPROGRAM_GROUP_ACCESS("subprogramGroupAccess"),
	FEATURE_GROUP("featureGroup"),
	ABSTRACT_FEATURE("abstractFeature");

	private final String literal;

	FeatureCategory(String literal) {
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
