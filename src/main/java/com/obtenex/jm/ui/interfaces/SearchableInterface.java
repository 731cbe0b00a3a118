/*
 * Contract for components that search by a match string and clear.
 */
package com.obtenex.jm.ui.interfaces;

public interface SearchableInterface {
    void search(String match);

    void clear();
}
