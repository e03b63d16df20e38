/*
 * Holds no state. Its one static method asks a VIATRA engine for the matcher of each of thirteen
 * queries and drops every result, so those matchers already exist on that engine when rules built
 * on it look them up.
 */
package fr.elrorex.osatedim.viatra.transformations;

import fr.elrorex.osatedim.viatra.queries.FindConnection;
import fr.elrorex.osatedim.viatra.queries.FindConnectionReference;
import fr.elrorex.osatedim.viatra.queries.FindDerivedMode;
import fr.elrorex.osatedim.viatra.queries.FindExtraComponent;
import fr.elrorex.osatedim.viatra.queries.FindFeature;
import fr.elrorex.osatedim.viatra.queries.FindInstanceObject;
import fr.elrorex.osatedim.viatra.queries.FindMode;
import fr.elrorex.osatedim.viatra.queries.FindModeTransition;
import fr.elrorex.osatedim.viatra.queries.FindProperty;
import fr.elrorex.osatedim.viatra.queries.FindPropertyReferencingElements;
import fr.elrorex.osatedim.viatra.queries.FindPropertyValue;
import fr.elrorex.osatedim.viatra.queries.FindSubcomponent;
import fr.elrorex.osatedim.viatra.queries.FindSystem;

import org.eclipse.viatra.query.runtime.api.ViatraQueryEngine;

/**
 * The group of queries that the de-instantiation rules react to.
 */
public final class DIMQueries {
  private DIMQueries() {
  }
  
  /**
   * Builds the matchers of every query of the group on the engine, so the rules built on that
   * engine share them.
   */
  public static void prepare(final ViatraQueryEngine engine) {
    // No return value is kept: these calls are made only for their effect on the engine.
    FindPropertyReferencingElements.Matcher.on(engine);
    FindInstanceObject.Matcher.on(engine);
    FindPropertyValue.Matcher.on(engine);
    FindExtraComponent.Matcher.on(engine);
    FindSystem.Matcher.on(engine);
    FindSubcomponent.Matcher.on(engine);
    FindFeature.Matcher.on(engine);
    FindConnection.Matcher.on(engine);
    FindConnectionReference.Matcher.on(engine);
    // FindMode.Matcher.on first asks the engine for an existing matcher and builds one only when
    // none exists, so calling prepare again on the same engine reuses it. It matches mode
    // instances that a component instance holds in its modeInstance feature and that have no
    // parent mode instance.
    FindMode.Matcher.on(engine);
    FindDerivedMode.Matcher.on(engine);
    FindModeTransition.Matcher.on(engine);
    FindProperty.Matcher.on(engine);
  }
}
