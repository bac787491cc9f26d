/*
 * Stand-in for the Seewo open-platform SDK (not served by any package registry): one call,
 * its parameters and the type its answer is read into. Written from this project's calls only.
 */
package com.seewo.open.sdk;

public abstract class OpenApiRequest<P extends OpenApiParam, R extends OpenApiResult> {

    private final P param;

    private final Class<R> resultClass;

    protected OpenApiRequest(P param, Class<R> resultClass) {
        this.param = param;
        this.resultClass = resultClass;
    }

    public P getParam() {
        return param;
    }

    public Class<R> getResultClass() {
        return resultClass;
    }
}
