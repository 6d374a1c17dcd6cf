package appdynamics.pb;

/**
 * Constructor marker of the AppAgentObjectsRegistration messages: the package-visible constructors
 * of the messages and builders take it (always null) to tell themselves apart from the private ones.
 */
final class AppAgentObjectsRegistration$1 {
    private AppAgentObjectsRegistration$1() {
    }
}
