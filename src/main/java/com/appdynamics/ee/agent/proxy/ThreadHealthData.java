/*
 * Holds one thread's per-metric call counts and summed nanosecond durations, plus the start time
 * set by markStart; each instance joins the monitor's shared list so snapshots can total it.
 */
package com.appdynamics.ee.agent.proxy;

class ThreadHealthData
{
  public MetricCounter[] counters=new MetricCounter[ProxyHealthDataHolder.METRIC.values().length];
  public  MetricCounter[] durations=new MetricCounter[ProxyHealthDataHolder.METRIC.values().length];
  MetricCounter startTimer=new MetricCounter();
  
  public ThreadHealthData() {
          initSlots(counters);
          initSlots(durations);
          ProxyHealthMonitor.getMetricBuckets().add(this);
  }
  
  private void initSlots(MetricCounter[] slots){
          for (int i=0; i<slots.length; i++){
                  slots[i]=new MetricCounter();
          }     
  }  
}
