/*
 * Enumerates probe categories, each carrying a display label returned by getCategory; HYPERVISOR's
 * label is upper-case, the others title-case.
 */
package com.syrivia.platform.sdk.common.util;

public enum ProbeCategory {
   HYPERVISOR("HYPERVISOR"),
   CLOUD_MANAGEMENT("Cloud Management"),
   LOAD_BALANCER("Load Balancer"),
   STORAGE("Storage"),
   FABRIC("Fabric"),
   OPERATION_MANAGER_APPLIANCE("Operations Manager Appliance"),
   APPLICATION_SERVER("Application Server"),
   DATABASE("Database"),
   FLOW("Flow"),
   CUSTOM("Custom");

   private String probeCategory;

   ProbeCategory(String probeCategory){
      this.probeCategory = probeCategory;
   }

   public String getCategory() {
      return probeCategory;
   }

   /**
    * Changes the label on the shared enum constant, so every caller in the JVM sees it.
    */
   public void setCategory(String probeCategory) {
      this.probeCategory = probeCategory;
   }
}
