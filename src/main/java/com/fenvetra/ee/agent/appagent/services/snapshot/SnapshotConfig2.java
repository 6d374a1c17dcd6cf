package com.fenvetra.ee.agent.appagent.services.snapshot;

public class SnapshotConfig2 {
}
