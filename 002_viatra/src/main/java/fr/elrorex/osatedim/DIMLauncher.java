/*
 * Command-line entry that turns an instance model file into a declarative AADL package file. main
 * checks for exactly two arguments and hands them to run, which registers the metamodels, loads
 * the first system instance of the input and creates an empty package with a public section in a
 * new resource. The transformation is then executed over a query engine on the whole resource set,
 * disposed, and the output saved; the logger's lines are returned and printed. Wrong usage exits
 * with status 2 and any exception during a run exits with status 1.
 */
package fr.elrorex.osatedim;

import fr.elrorex.osatedim.preference.DIMPreferences;
import fr.elrorex.osatedim.utils.DIMLogger;
import fr.elrorex.osatedim.viatra.transformations.DIMTransformationState;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;
import org.eclipse.viatra.query.runtime.emf.EMFScope;
import org.osate.aadl2.Aadl2Package;
import org.osate.aadl2.AadlPackage;
import org.osate.aadl2.PublicPackageSection;
import org.osate.aadl2.instance.InstancePackage;
import org.osate.aadl2.instance.SystemInstance;

/**
 * Start of a de-instantiation: turns an instance model file into a declarative AADL package file.
 */
public class DIMLauncher {
	
	/**
	 * Only static members are used, so no instance is ever made.
	 */
	private DIMLauncher() {}
	
	public static void main(String[] args) {
		if (args.length != 2) {
			System.err.println("usage: DIMLauncher <instance model> <output package>");
			// Status 2 separates wrong usage from a failed run, which exits with 1.
			System.exit(2);
		}
		try {
			for (String line : run(new File(args[0]), new File(args[1])))
				System.out.println(line);
		} catch (Exception e) {
			// Only the message is printed, so a failure shows without its stack trace.
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
	
	/**
	 * Registers the metamodels and the model file extensions: aaxl2 for instance models, aaxl for
	 * packages and property sets.
	 */
	public static void register() {
		// Reading eINSTANCE initializes each package and registers it before any file is parsed;
		// without it the XMI loader could not resolve the AADL classes.
		Aadl2Package.eINSTANCE.getNsURI();
		InstancePackage.eINSTANCE.getNsURI();
		// Both extensions map to the plain XMI factory in the global registry.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("aaxl2", new XMIResourceFactoryImpl());
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("aaxl", new XMIResourceFactoryImpl());
	}
	
	/**
	 * Loads the instance model, whose property sets resolve from its folder, writes the package
	 * named after the output file and returns the run's log lines.
	 */
	public static List<String> run(File instanceModel, File outputPackage) throws IOException {
		register();
		ResourceSet resourceSet = new ResourceSetImpl();
		// Loading on demand with true reads the file now, so a missing or unreadable file fails
		// here as an exception that main catches.
		Resource instance = resourceSet.getResource(URI.createFileURI(instanceModel.getAbsolutePath()), true);
		// Only the root contents are scanned and the first system instance is taken; other roots
		// are ignored.
		SystemInstance system = (SystemInstance) instance.getContents().stream().filter(SystemInstance.class::isInstance)
				.findFirst().orElseThrow(() -> new IOException(instanceModel + " holds no system instance"));
		Resource output = resourceSet.createResource(URI.createFileURI(outputPackage.getAbsolutePath()));
		AadlPackage pack = (AadlPackage) EcoreUtil.create(Aadl2Package.eINSTANCE.getAadlPackage());
		// The last extension is stripped: "Pkg.aaxl" gives "Pkg", "a.b.aaxl" gives "a.b", and a
		// name with no dot stays as it is.
		pack.eSet(Aadl2Package.eINSTANCE.getNamedElement_Name(), outputPackage.getName().replaceFirst("\\.[^.]*$", ""));
		PublicPackageSection section = (PublicPackageSection) EcoreUtil.create(Aadl2Package.eINSTANCE.getPublicPackageSection());
		pack.eSet(Aadl2Package.eINSTANCE.getAadlPackage_OwnedPublicSection(), section);
		output.getContents().add(pack);
		// The scope is the whole resource set, so queries see the instance model, the new package
		// and anything loaded alongside them.
		ViatraQueryEngine engine = ViatraQueryEngine.on(new EMFScope(resourceSet));
		DIMLogger logger = new DIMLogger();
		DIMTransformationState transformation = new DIMTransformationState(engine, system, section, new DIMPreferences(), null, logger);
		transformation.execute();
		// The engine-bound transformation is disposed before the file is written, so saving only
		// touches the finished model.
		transformation.dispose();
		output.save(null);
		return logger.getLines();
	}
}
