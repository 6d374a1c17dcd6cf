package com.fenvetra.ee.agent.resolver;

/**
 * A resolution step that yields a name/value pair, under the member names of the readers in the
 * configuration package; it is a {@link ContextResolver} whose members map onto this one's
 * (getContext = getResolved, isActive = isResolved, isAsync = isOptional, cancel = onBegin,
 * markDone = onEnd).
 */
public interface ResolveStep extends ContextResolver {
    NameValuePair2 getResolved();

    void onBegin();

    void onEnd();

    boolean isResolved();

    boolean isOptional();

    @Override
    default NameValuePair2 getContext() {
        return getResolved();
    }

    @Override
    default boolean isActive() {
        return isResolved();
    }

    @Override
    default boolean isAsync() {
        return isOptional();
    }

    @Override
    default void cancel() {
        onBegin();
    }

    @Override
    default void markDone() {
        onEnd();
    }
}
