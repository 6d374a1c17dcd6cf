package appdynamics.pb;

/**
 * Access tag of the TransactionMatchPointConfig messages: the package-private constructors that
 * parsers and builders of other files call take it as an (always null) extra argument.
 */
final class TransactionMatchPointConfig$1
{
    private TransactionMatchPointConfig$1()
    {
    }
}
