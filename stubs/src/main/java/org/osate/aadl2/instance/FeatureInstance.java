/*
 * Stand-in for the AADL metamodel (org.osate.aadl2.instance): not the real metamodel, written for this project
 * with only the getters that its code calls.
 */
package org.osate.aadl2.instance;

import org.osate.aadl2.DirectionType;
import org.osate.aadl2.Feature;
import org.osate.aadl2.StubEPackage;

public interface FeatureInstance extends ConnectionInstanceEnd {
	default Feature getFeature() { return StubEPackage.get(this, "feature"); }
	default FeatureCategory getCategory() { return StubEPackage.get(this, "category"); }
	default DirectionType getDirection() { return StubEPackage.get(this, "direction"); }
}
