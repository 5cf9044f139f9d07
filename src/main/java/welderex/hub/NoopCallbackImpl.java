/*
 * Implements HubCallback without overriding anything, so only interface defaults apply.
 */
package welderex.hub;

public final class NoopCallbackImpl implements HubCallback {}
