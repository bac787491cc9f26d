/*
 * Stand-in for the Seewo open-platform SDK (not served by any package registry): the client
 * that sends a call to the platform and reads its answer. Written from this project's calls only.
 */
package com.seewo.open.sdk;

public interface SeewoClient {

    <R extends OpenApiResult> R invoke(OpenApiRequest<?, R> request);
}
