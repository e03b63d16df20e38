/*
 * Stand-in for the AADL metamodel (org.osate.aadl2): not the real metamodel, written for this
 * project. It builds the stand-in EPackages in code, registers them under their namespace URIs and
 * creates their objects, each an EMF object with dynamic feature storage behind the hand-written
 * getters of its interface.
 */
package org.osate.aadl2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public abstract class StubEPackage extends EPackageImpl {

	private static final EcoreFactory ECORE = EcoreFactory.eINSTANCE;

	protected StubEPackage(String nsURI, String prefix) {
		super(nsURI, new StubFactory());
		setNsURI(nsURI);
		setName(prefix);
		setNsPrefix(prefix);
	}

	/** The value of the named feature of o, as the getters of the stand-in interfaces return it. */
	@SuppressWarnings("unchecked")
	public static <T> T get(EObject o, String feature) {
		return (T) o.eGet(o.eClass().getEStructuralFeature(feature));
	}

	protected EClass cls(String name, boolean isAbstract, EClass... supers) {
		EClass c = ECORE.createEClass();
		c.setName(name);
		c.setAbstract(isAbstract);
		c.getESuperTypes().addAll(List.of(supers));
		getEClassifiers().add(c);
		return c;
	}

	protected void attr(EClass c, String name, EClassifier type) {
		EAttribute a = ECORE.createEAttribute();
		a.setName(name);
		a.setEType(type);
		c.getEStructuralFeatures().add(a);
	}

	protected void ref(EClass c, String name, EClass type, boolean many, boolean containment) {
		EReference r = ECORE.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setUpperBound(many ? -1 : 1);
		r.setContainment(containment);
		c.getEStructuralFeatures().add(r);
	}

	protected <E extends Enum<E> & Enumerator> EEnum enumType(Class<E> type) {
		EEnum e = ECORE.createEEnum();
		e.setName(type.getSimpleName());
		e.setInstanceClass(type);
		for (E value : type.getEnumConstants()) {
			EEnumLiteral l = ECORE.createEEnumLiteral();
			l.setName(value.getName());
			l.setLiteral(value.getLiteral());
			l.setValue(value.getValue());
			l.setInstance(value);
			e.getELiterals().add(l);
		}
		getEClassifiers().add(e);
		return e;
	}

	public EStructuralFeature feature(String className, String featureName) {
		return ((EClass) getEClassifier(className)).getEStructuralFeature(featureName);
	}

	protected EReference reference(String className, String featureName) {
		return (EReference) feature(className, featureName);
	}

	protected EAttribute attribute(String className, String featureName) {
		return (EAttribute) feature(className, featureName);
	}

	/** "thread group" gives "ThreadGroup", "dataPort" gives "DataPort". */
	public static String className(String literal) {
		StringBuilder name = new StringBuilder();
		for (String word : literal.split(" "))
			name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		return name.toString();
	}

	/**
	 * Creates an object of a class as the nearest class of its own or of its supertypes that has an
	 * implementation, a nested class named after it with "Impl" in the package class.
	 */
	static class StubFactory extends EFactoryImpl {
		private final Map<EClass, Class<?>> impls = new ConcurrentHashMap<>();

		@Override
		public EObject create(EClass eClass) {
			try {
				DynamicEObjectImpl o = (DynamicEObjectImpl) impls.computeIfAbsent(eClass, StubFactory::implOf)
						.getDeclaredConstructor().newInstance();
				o.eSetClass(eClass);
				return o;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}

		/** Enumeration values are read as the Java enum constants that the getters return. */
		@Override
		public Object createFromString(EDataType type, String value) {
			Object result = super.createFromString(type, value);
			return result instanceof EEnumLiteral ? ((EEnumLiteral) result).getInstance() : result;
		}

		private static Class<?> implOf(EClass eClass) {
			List<EClass> candidates = new ArrayList<>(eClass.getEAllSuperTypes());
			candidates.add(eClass);
			for (int i = candidates.size() - 1; i >= 0; i--) {
				EClass c = candidates.get(i);
				try {
					return Class.forName(c.getEPackage().getClass().getName() + "$" + c.getName() + "Impl");
				} catch (ClassNotFoundException e) {
					// no implementation of its own: look further up
				}
			}
			return DynamicEObjectImpl.class;
		}
	}
}
