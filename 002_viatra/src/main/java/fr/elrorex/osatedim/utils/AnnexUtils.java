package fr.elrorex.osatedim.utils;

import java.net.URL;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.osate.aadl2.AadlPackage;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.PublicPackageSection;

/*
 * Contient méthodes utilitaires dédiées aux paquetages prédéclarés de l'outil
 */

public class AnnexUtils {
	
	private AnnexUtils() {}
	
	/**
	 * The predeclared packages that the tool contributes, such as Base_Types, each in a model
	 * file named after it.
	 */
	private static URL contribution(String packagename) {
		return AnnexUtils.class.getResource("/contributed/" + packagename + ".aaxl");
	}
	
	public static boolean isAnnexContributionPackage(String packagename) {
		return contribution(packagename) != null;
	}
	
	/**
	 * Loads the contributed package into the resource set, once.
	 */
	public static AadlPackage loadAnnexPackage(ResourceSet resourceSet, String packagename) {
		URI uri = URI.createURI(contribution(packagename).toString());
		return (AadlPackage) resourceSet.getResource(uri, true).getContents().get(0);
	}
	
	/**
	 * Returns the classifier of the section with that name, or null.
	 */
	public static Classifier getClassifier(PublicPackageSection section, String name) {
		for (Classifier classifier : section.getOwnedClassifiers()) {
			if (name.equals(classifier.getName()))
				return classifier;
		}
		return null;
	}
}
