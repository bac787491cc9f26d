/*
 * Stand-in for the Seewo open-platform SDK (not served by any package registry): the base
 * type of a call's answer. Written from this project's calls only.
 */
package com.seewo.open.sdk;

public abstract class OpenApiResult {
}
