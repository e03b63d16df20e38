package fr.elrorex.osatedim;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/** Loads, changes and de-instantiates the example, and reads models by feature name. */
public final class TestModels {

	public static final Path EXAMPLE = Path.of("example", "ctrl_impl_Instance.aaxl2");

	private TestModels() {}

	/** A model file in a new resource set. */
	public static Resource load(Path file) {
		DIMLauncher.register();
		return new ResourceSetImpl().getResource(URI.createFileURI(file.toAbsolutePath().toString()), true);
	}

	/** The example with each (old, new) text pair replaced, written with its property set into dir. */
	public static Path changedCopy(Path dir, String... pairs) throws IOException {
		String text = Files.readString(EXAMPLE);
		for (int i = 0; i < pairs.length; i += 2) {
			assertTrue(text.contains(pairs[i]), pairs[i]);
			text = text.replace(pairs[i], pairs[i + 1]);
		}
		Files.copy(EXAMPLE.resolveSibling("Ctrl_Props.aaxl"), dir.resolve("Ctrl_Props.aaxl"));
		return Files.writeString(dir.resolve(EXAMPLE.getFileName()), text);
	}

	/** Runs the start on the instance model and returns the public section of the written package ctrl. */
	public static EObject run(Path instanceModel, Path dir) throws IOException {
		Path out = dir.resolve("ctrl.aaxl");
		DIMLauncher.run(instanceModel.toFile(), new File(out.toString()));
		return (EObject) get(load(out).getContents().get(0), "ownedPublicSection");
	}

	public static Object get(EObject o, String feature) {
		return o.eGet(o.eClass().getEStructuralFeature(feature));
	}

	@SuppressWarnings("unchecked")
	public static List<EObject> all(EObject o, String feature) {
		return (List<EObject>) get(o, feature);
	}

	public static String name(EObject o) {
		return (String) get(o, "name");
	}

	public static List<String> names(EObject o, String feature) {
		return all(o, feature).stream().map(TestModels::name).collect(Collectors.toList());
	}

	public static EObject named(EObject o, String feature, String name) {
		return all(o, feature).stream().filter(e -> name.equals(name(e))).findFirst()
				.orElseThrow(() -> new AssertionError(name + " not in " + feature));
	}

	/** The class name and direction of a feature, e.g. "DataPort out". */
	public static String kind(EObject feature) {
		return feature.eClass().getName() + " " + ((Enumerator) get(feature, "direction")).getLiteral();
	}
}
