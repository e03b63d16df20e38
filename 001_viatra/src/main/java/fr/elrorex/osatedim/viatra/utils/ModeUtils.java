package fr.elrorex.osatedim.viatra.utils;

import java.util.ArrayList;
import java.util.List;

import org.osate.aadl2.ModalPropertyValue;
import org.osate.aadl2.Mode;
import org.osate.aadl2.instance.ModeInstance;

/*
 * Contient méthodes utilitaires dédiées aux modes
 */

public class ModeUtils {
	
	private ModeUtils() {}
	
	/**
	 * Returns the declarative modes of the in-modes of an instance modal value: the mode of each
	 * mode instance, in the order of the in-modes. A declarative in-mode is kept as it is.
	 */
	public static List<Mode> getAllDeclarativeModes(ModalPropertyValue modpropinst) {
		List<Mode> modes = new ArrayList<>();
		for (Mode mode : modpropinst.getInModes()) {
			modes.add(mode instanceof ModeInstance ? ((ModeInstance) mode).getMode() : mode);
		}
		return modes;
	}
}
