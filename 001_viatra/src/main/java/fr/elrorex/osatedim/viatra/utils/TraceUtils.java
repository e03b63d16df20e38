package fr.elrorex.osatedim.viatra.utils;

import fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTrace;
import fr.elrorex.osatedim.deltatrace.aaxl2aaxl.Aaxl2AaxlTraceSpec;

import org.osate.aadl2.NamedElement;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.ConnectionInstance;
import org.osate.aadl2.instance.FeatureInstance;
import org.osate.aadl2.instance.InstanceObject;
import org.osate.aadl2.instance.SystemInstance;

/*
 * Contient méthodes utilitaires dédiées à la traçabilité
 */

public class TraceUtils {
	
	private TraceUtils() {}
	
	/**
	 * 
	 * Returns the "left instance" of the provided instance object, which is in the 
	 * "right" version of an {@link Aaxl2AaxlTraceSpec}
	 * 
	 * @param rightinstobj : instance object of the "right" version of an {@link Aaxl2AaxlTraceSpec}
	 * @param trace : a trace contained in the {@link Aaxl2AaxlTraceSpec} to search
	 * @return the first left instance of the matching trace, or null if none matches
	 */
	public static InstanceObject getLeftInstanceObject(InstanceObject rightinstobj,Aaxl2AaxlTrace trace) {
		
		// Searches every trace of the owning spec, not only the trace passed in.
		for(Aaxl2AaxlTrace currenttrace: ((Aaxl2AaxlTraceSpec) trace.eContainer()).getTraces()) {
			if(currenttrace.getRightInstance().contains(rightinstobj)) {
				// Only the first left instance is returned, even when several exist.
				return (InstanceObject) currenttrace.getLeftInstance().get(0); //TODO traiter cas cardinalité > 0
			}
		}
		
		return null;
	}
	
	public static NamedElement getDeclarativeElement(InstanceObject instobj) {
		
		// This test must stay before the ComponentInstance branch, since a SystemInstance is also
		// a ComponentInstance. The root has no subcomponent, so its implementation is returned
		// instead.
		if(instobj instanceof SystemInstance && ((ComponentInstance)instobj).getSubcomponent() == null)
			return ((SystemInstance)instobj).getComponentImplementation();
		else if(instobj instanceof ComponentInstance)
			return ((ComponentInstance)instobj).getSubcomponent();
		else if(instobj instanceof FeatureInstance)
			return ((FeatureInstance)instobj).getFeature();
		else if(instobj instanceof ConnectionInstance)
			return ((ConnectionInstance)instobj).getConnectionReferences().get(0).getConnection();//TODO handle case card > 0
		else return null;
	}
}
