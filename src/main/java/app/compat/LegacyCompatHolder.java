/*
 * Adds nothing of its own; it inherits everything from CompatBase and is marked deprecated.
 */
package app.compat;

import compat.CompatBase;

@Deprecated
public class LegacyCompatHolder extends CompatBase {}
