/*
 * Tests the trace helpers on small models built by create, which takes a class name followed by
 * alternating feature names and values. The first test puts two traces in one spec and looks up a
 * right instance through a different trace of that spec. The second test checks which declarative
 * element each kind of instance maps to.
 */
package fr.elrorex.osatedim.viatra.utils;

import static fr.elrorex.osatedim.viatra.Models.create;
import static fr.elrorex.osatedim.viatra.utils.TraceUtils.getDeclarativeElement;
import static fr.elrorex.osatedim.viatra.utils.TraceUtils.getLeftInstanceObject;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.osate.aadl2.Connection;
import org.osate.aadl2.Feature;
import org.osate.aadl2.Subcomponent;
import org.osate.aadl2.ComponentImplementation;
import org.osate.aadl2.instance.ComponentInstance;

import fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace;

/** The trace helpers. */
class TraceUtilsTest {

	@Test
	void getLeftInstanceObjectSearchesEveryTraceOfTheSpec() {
		// right is the only right instance whose trace pairs it with left, so finding left proves
		// the lookup follows the pairing and not the trace passed in.
		ComponentInstance left = create("ComponentInstance"), right = create("ComponentInstance");
		Aaxl2AaxlTrace asked = create("Aaxl2AaxlTrace", "leftInstance", create("ComponentInstance"),
				"rightInstance", create("ComponentInstance"));
		// The spec is never read again; creating it only places both traces in one container,
		// which the lookup from asked then searches.
		create("Aaxl2AaxlTraceSpec", "traces", List.of(asked, create("Aaxl2AaxlTrace", "leftInstance", left, "rightInstance", right)));
		// asked pairs two other instances, so the match must come from the second trace of the
		// same spec.
		assertSame(left, getLeftInstanceObject(right, asked));
		// A fresh instance appears in no trace, so the lookup yields null instead of throwing.
		assertNull(getLeftInstanceObject(create("ComponentInstance"), asked));
	}

	@Test
	void getDeclarativeElementGivesTheElementTheInstanceStandsFor() {
		ComponentImplementation impl = create("SystemImplementation");
		Subcomponent sub = create("ProcessSubcomponent");
		Feature feat = create("DataPort");
		Connection conn = create("PortConnection");
		assertSame(impl, getDeclarativeElement(create("SystemInstance", "componentImplementation", impl)));
		// With both features set on a system instance, the subcomponent wins over the
		// implementation.
		assertSame(sub, getDeclarativeElement(create("SystemInstance", "componentImplementation", impl, "subcomponent", sub)));
		assertSame(sub, getDeclarativeElement(create("ComponentInstance", "subcomponent", sub)));
		assertSame(feat, getDeclarativeElement(create("FeatureInstance", "feature", feat)));
		// the connection of the first reference, not the (instance) reference itself
		assertSame(conn, getDeclarativeElement(create("ConnectionInstance", "connectionReference", List.of(
				create("ConnectionReference", "connection", conn), create("ConnectionReference", "connection", create("PortConnection"))))));
		// A mode instance is not one of the handled kinds, so the result is null.
		assertNull(getDeclarativeElement(create("ModeInstance")));
	}
}
