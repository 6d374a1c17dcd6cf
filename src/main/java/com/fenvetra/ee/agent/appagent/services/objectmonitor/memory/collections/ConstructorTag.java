/*
 * Empty marker type, passed as an extra parameter to reach private constructors from package code.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

class ConstructorTag {
}
