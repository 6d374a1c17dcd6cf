package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

// Marker type for CacheObjectListener's package-private constructor
class AccessTag
{
}
