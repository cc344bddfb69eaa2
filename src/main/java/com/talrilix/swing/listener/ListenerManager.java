/*
 * Empty marker interface with no methods to implement.
 */
package com.talrilix.swing.listener;

public interface ListenerManager {
}
