/*
 * Lets a type hand out the ScopeHolder it uses through getScope.
 */
package di.scope;

public interface HasScope {
    ScopeHolder getScope();
}
