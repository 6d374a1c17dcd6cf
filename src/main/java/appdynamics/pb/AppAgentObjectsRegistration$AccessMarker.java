package appdynamics.pb;

/**
 * Constructor marker the RegisteredApplicationDiagnosticDataGroup message takes (always null) on its
 * package-visible constructors, to tell them apart from the private ones.
 */
final class AppAgentObjectsRegistration$AccessMarker {
    private AppAgentObjectsRegistration$AccessMarker() {
    }
}
