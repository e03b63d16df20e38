// Stand-in for the VIATRA transformation runtime, written for this project: it offers only the members the project's code calls.
package org.eclipse.viatra.transformation.evm.specific.crud;

/**
 * Activation states a rule action can be bound to. Only CREATED actions are ever run here.
 */
public enum CRUDActivationStateEnum {
    CREATED,
    UPDATED,
    DELETED
}
