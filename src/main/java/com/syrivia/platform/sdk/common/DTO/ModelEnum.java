package com.syrivia.platform.sdk.common.DTO;

/**
 * Provide all the enums used for the SDK DTO.
 */
public class ModelEnum  {
	
	
	/**
	 * Entity enum. The EntityDTO is the entity really running on some 
	 * customers' system. The entityDTO is for sending out to market,
	 * which is serves as the template to create the entity within XL.
	 * 
	 * This enum could be considered as a template of entity that is
	 * planned to be created in XL.
	 */
	public enum Entity {
		/**
		 * Code and serialized data may depend on constant names and order, so add new constants at
		 * the end, before Unknown, rather than reordering.
		 */
		Switch,	
		VirtualDataCenter,	
		Storage,	
		Service,
		DataBase,	
		Savings,	
		Operator,	
		WebServer,	
		RightSizer,	
		ThreeTierApplication,	
		VirtualMachine,	
		DiskArray,	
		DataCenter,	
		Infrastructure,	
		PhysicalMachine,	
		Chassis,	
		LicensingService,	
		BusinessUser,	
		StorageController,	
		Hypervisor,	
		BusinessEntity,	
		IOModule,	
		ActionManager,	
		VLAN,	
		ApplicationServer,	
		Business,	
		VirtualApplication,	
		NetworkingEndpoint,	
		BusinessAccount,	
		IP,	
		ServiceEntityTemplate,	
		Port,	
		Network,	
		Application,	
		ThisEntity,	
		ComputeResource,	
		MAC,	
		Internet,	
		Mover,	
		DistributedVirtualPortgroup,
		Unknown
	}

	/**
	 * Commodity enum. A commodity DTO is created based on the commodity 
	 * or commodity resource from the customer system. The commodity dto
	 * is for sending out to market, and used to create one commodity 
	 * within XL. 
	 * A commodity could be bought, or sold, or both.
	 * A commodity could be considered as a template of commodity that is
	 * planned to be created in XL.
	 */
	public enum Commodity {
		/**
		 * As with Entity, renaming a constant breaks commodity.name() output and enum
		 * deserialization of existing data, so only append new ones.
		 */
		ClusterCommodity,	
		Threads,	
		CPUAllocation,	
		NumberConsumers,	
		FlowAllocation,	
		Q1VCPU,	
		StorageProvisioned,	
		LicenseCommodity,	
		StorageAmount,	
		Q16VCPU,	
		Q32VCPU,	
		SameClusterMoveSvc,	
		Q3VCPU,	
		SLACommodity,	
		CrossClusterMoveSvc,	
		NumberConsumersPM,	
		StorageAllocation,	
		Q8VCPU,	
		Space,	
		Q6VCPU,	
		Power,	
		Mem,	
		StorageLatency,	
		Q7VCPU,	
		Cooling,	
		PortChannel,	
		VCPU,	
		QnVCPU,	
		CPUProvisioned,	
		RightSizeSvc,	
		Move,	
		Q2VCPU,	
		Q5VCPU,	
		Swapping,	
		SegmentationCommodity,	
		Flow,	
		DatastoreCommodity,	
		CrossCloudMoveSvc,	
		RightSizeDown,	
		IOThroughput,
		CPU,	
		Ballooning,	
		VDCCommodity,	
		Q64VCPU,	
		Connection,	
		MemProvisioned,	
		NumberConsumersVM,	
		StorageCommodity,	
		NetThroughput,	
		NumberConsumersStorage,	
		Transaction,	
		MemAllocation,	
		DSPMAccessCommodity,	
		ResponseTime,	
		VMem,	
		ActionPermit,	
		DataCenterCommodity,	
		ApplicationCommodity,	
		NetworkCommodity,	
		Q4VCPU,	
		StorageClusterCommodity,	
		Extent,	
		AccessCommodity,	
		RightSizeUp,	
		VAppAccessCommodity,	
		StorageAccess,	
		VStorage,	
		DrsSegmentationCommodity,
		Unknown
		}
	
	/**
	 * Template type.
	 * 
	 * Base: the template is the base template for a given target entity type.
	 * Extension: the template is the additional supply chain for a given target entity type.
	 *  
	 * As one target type could have more than one additional supply chain defined,
	 * to distinguish them, we need to assign each of them with a priority. The priority
	 * indicate the order to apply the target entity on top of the dependent entity.
	 */
	public enum TemplateType {
		/**
		 * Base and Extension have no order of their own; the order between extensions comes from
		 * templatePriority in TemplateDTO.
		 */
		Base,
		Extension
	}
	
}
