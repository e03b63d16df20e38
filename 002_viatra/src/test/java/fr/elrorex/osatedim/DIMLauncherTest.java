/*
 * Runs the launcher on the example instance model and checks, element by element, the declarative
 * package it writes: classifiers, subcomponents, features, the connection, modes, the transition,
 * property associations and imported units. The second test starts the launcher's main method in a
 * separate Java process and checks its exit status and error output, first for a wrong argument
 * count and then for a run that cannot find the property set file. The TestModels helpers load the
 * written package and read every element by feature name.
 */
package fr.elrorex.osatedim;

import static fr.elrorex.osatedim.TestModels.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DIMLauncherTest {

	/**
	 * Names of the properties of the holder's associations in their list order, so a test checks
	 * both which associations exist and their order; a holder with none gives an empty list.
	 */
	private static List<String> props(EObject holder) {
		return all(holder, "ownedPropertyAssociation").stream().map(p -> name((EObject) get(p, "property")))
				.collect(Collectors.toList());
	}

	@Test
	void runWritesTheDeclarativePackageOfTheExample(@TempDir Path dir) throws IOException {
		EObject section = run(EXAMPLE, dir);
		Map<String, String> classes = new HashMap<>();
		all(section, "ownedClassifier").forEach(c -> classes.put(name(c), c.eClass().getName()));
		// The map from name to metaclass name would silently merge two classifiers of one name, so
		// the count of 9 on the next line is what shows that no classifier is duplicated.
		assertEquals(Map.of("ctrl", "SystemType", "ctrl.impl", "SystemImplementation", "p1", "ProcessType",
				"p1.impl", "ProcessImplementation", "t1", "ThreadType", "t1.impl", "ThreadImplementation", "p2",
				"ProcessType", "p2.impl", "ProcessImplementation", "Integer", "DataType"), classes);
		assertEquals(9, all(section, "ownedClassifier").size());
		// Each implementation's type must be the very object of the matching type, not an equal
		// copy.
		for (String type : List.of("ctrl", "p1", "t1", "p2"))
			assertSame(named(section, "ownedClassifier", type), get(named(section, "ownedClassifier", type + ".impl"), "type"));
		EObject ctrl = named(section, "ownedClassifier", "ctrl.impl"), p1impl = named(section, "ownedClassifier", "p1.impl");

		assertEquals(List.of("p1", "p2"), names(ctrl, "ownedSubcomponent"));
		EObject p1 = named(ctrl, "ownedSubcomponent", "p1"), p2 = named(ctrl, "ownedSubcomponent", "p2");
		EObject t1 = named(p1impl, "ownedSubcomponent", "t1");
		assertEquals(List.of("ProcessSubcomponent", "ThreadSubcomponent"), List.of(p1.eClass().getName(), t1.eClass().getName()));
		assertSame(p1impl, get(p1, "classifier"));
		assertSame(named(section, "ownedClassifier", "p2.impl"), get(p2, "classifier"));
		assertSame(named(section, "ownedClassifier", "t1.impl"), get(t1, "classifier"));

		// The feature out_data is looked up in the type p1, not in p1.impl, because features are
		// placed in the component type.
		EObject out = named(named(section, "ownedClassifier", "p1"), "ownedFeature", "out_data");
		EObject p2type = named(section, "ownedClassifier", "p2");
		EObject in = named(p2type, "ownedFeature", "in_data"), alarm = named(p2type, "ownedFeature", "alarm");
		assertEquals(List.of("DataPort out", "DataPort in", "EventPort out"), List.of(kind(out), kind(in), kind(alarm)));
		// The exact list shows that p2's type holds only these two features, in this order.
		assertEquals(List.of("in_data", "alarm"), names(p2type, "ownedFeature"));

		assertEquals(List.of("c1"), names(ctrl, "ownedConnection"));
		EObject c1 = named(ctrl, "ownedConnection", "c1");
		EObject src = (EObject) get(c1, "source"), dst = (EObject) get(c1, "destination");
		assertEquals("PortConnection", c1.eClass().getName());
		// Both ends lie on features of child instances, so each end takes the child's subcomponent
		// (p1, p2) as its context, and the declarative feature as its end.
		assertEquals(List.of(p1, out, p2, in), List.of(get(src, "context"), get(src, "connectionEnd"), get(dst, "context"), get(dst, "connectionEnd")));

		assertEquals(List.of("nominal", "degraded"), names(ctrl, "ownedMode"));
		EObject nominal = named(ctrl, "ownedMode", "nominal"), degraded = named(ctrl, "ownedMode", "degraded");
		assertEquals(List.of(true, false), List.of(get(nominal, "initial"), get(degraded, "initial")));
		// Modes go to the classifier of the instance that owns them, so p1.impl has its own single
		// initial mode, separate from ctrl.impl's modes.
		assertEquals(List.of("nominal"), names(p1impl, "ownedMode"));
		assertEquals(true, get(all(p1impl, "ownedMode").get(0), "initial"));
		EObject transition = named(ctrl, "ownedModeTransition", "to_degraded");
		assertEquals(List.of(nominal, degraded), List.of(get(transition, "source"), get(transition, "destination")));
		EObject trigger = all(transition, "ownedTrigger").get(0);
		// The trigger port alarm belongs to p2, a child of ctrl, so p2's subcomponent becomes the
		// trigger's context.
		assertEquals(List.of(p2, alarm), List.of(get(trigger, "context"), get(trigger, "triggerPort")));

		List<String> written = new ArrayList<>();
		// eAllContents walks every depth of the section, so an association is counted wherever it
		// was created; comparing the list size of 5 with the set of 5 names shows that none was
		// created twice.
		section.eAllContents().forEachRemaining(o -> {
			if (o.eClass().getName().equals("PropertyAssociation"))
				written.add(name((EObject) get(o, "property")));
		});
		assertEquals(Set.of("Period", "Rate", "Priority", "Data_Size", "Latency"), Set.copyOf(written));
		assertEquals(5, written.size());
		assertEquals(List.of("Period", "Rate"), props(ctrl));
		assertEquals(List.of(), props(p1));
		assertEquals(List.of("Priority"), props(p2));
		assertEquals(List.of("Data_Size"), props(out));
		assertEquals(List.of("Latency"), props(c1));
		// The second association of ctrl is Rate, as props(ctrl) ordered it; each of its two
		// values keeps a single in-mode, mapped to the declarative modes nominal and degraded.
		EObject rate = all(ctrl, "ownedPropertyAssociation").get(1);
		assertEquals(List.of(List.of(nominal), List.of(degraded)),
				all(rate, "ownedValue").stream().map(v -> all(v, "inMode")).collect(Collectors.toList()));

		assertEquals(Set.of("Ctrl_Props", "Base_Types"), Set.copyOf(names(section, "importedUnit")));
		// The Integer data type extends a classifier named Integer whose root is the imported
		// Base_Types unit itself, so the extension points into the imported package.
		EObject base = (EObject) get(named(section, "ownedClassifier", "Integer"), "extended");
		assertEquals("Integer", name(base));
		assertSame(named(section, "importedUnit", "Base_Types"), EcoreUtil.getRootContainer(base));
	}

	/**
	 * Starts DIMLauncher's main in a new Java process with the same Java home and class path as
	 * the test; standard output goes to a file in the temporary directory, so only the error
	 * stream is read back.
	 */
	private static Process launch(Path dir, String... args) throws IOException {
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), DIMLauncher.class.getName()));
		command.addAll(List.of(args));
		return new ProcessBuilder(command).redirectOutput(dir.resolve("stdout").toFile()).start();
	}

	private static String stderr(Process process) throws IOException {
		// Reads the error stream to its end, which returns only once the child process closes it,
		// and strips surrounding whitespace before comparing.
		return new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8).strip();
	}

	@Test
	void mainReportsWrongArgumentsAndFailingRuns(@TempDir Path dir) throws Exception {
		// A single argument gives the usage text on the error stream and exit status 2.
		Process usage = launch(dir, "only-one-argument");
		assertTrue(stderr(usage).startsWith("usage: DIMLauncher"));
		assertEquals(2, usage.waitFor());

		// Only the instance model is copied, with no Ctrl_Props.aaxl beside it, so its references
		// into that file cannot be resolved; the run must end with exit status 1 and a message
		// naming the reference and ending in " not found!".
		Path alone = Files.copy(EXAMPLE, dir.resolve(EXAMPLE.getFileName()));
		Process failing = launch(dir, alone.toString(), dir.resolve("ctrl.aaxl").toString());
		String message = stderr(failing);
		assertTrue(message.contains("Ctrl_Props.aaxl#") && message.endsWith(" not found!"), message);
		assertEquals(1, failing.waitFor());
	}
}
