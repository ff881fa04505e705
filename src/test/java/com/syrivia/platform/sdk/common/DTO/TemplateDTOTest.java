/*
 * Builds a virtual machine template that buys from a host provider and a storage provider. It
 * checks that providers equal in value share one list of bought commodities, and that the template
 * keeps its class, type, priority and sold list.
 */
package com.syrivia.platform.sdk.common.DTO;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TemplateDTOTest {

	@Test
	public void definesSupplyChainTemplate() {
		// Used and capacity are null because a template needs only the commodity type.
		CommodityDTO cpu = new CommodityDTO(ModelEnum.Commodity.CPU, null, null, null);
		CommodityDTO mem = new CommodityDTO(ModelEnum.Commodity.Mem, null, null, null);
		CommodityDTO power = new CommodityDTO(ModelEnum.Commodity.Power, null, null, null);
		CommodityDTO storage = new CommodityDTO(ModelEnum.Commodity.StorageAmount, null, null, null);
		TemplateDTO.Provider host = new TemplateDTO.Provider(ModelEnum.Entity.PhysicalMachine,
				TemplateDTO.ProviderType.HOSTING, 1, 1);
		// The last two arguments are the maximum and then the minimum cardinality, as 237 and 238
		// confirm: up to four storages, none required.
		TemplateDTO.Provider disk = new TemplateDTO.Provider(ModelEnum.Entity.Storage,
				TemplateDTO.ProviderType.LAYEREDOVER, 4, 0);

		Map<TemplateDTO.Provider, List<CommodityDTO>> bought = TemplateDTO.createCommBoughtMap(host, cpu);
		TemplateDTO.putCommBoughtInMap(host, mem, bought);
		TemplateDTO.putCommBoughtInMap(disk, Arrays.asList(storage), bought);
		// sameHost is a separate instance with host's values. Putting power under it appends to
		// host's list, so the map keeps 2 keys and host holds [cpu, mem, power]. This relies on
		// Provider's equals and hashCode comparing values.
		TemplateDTO.Provider sameHost = new TemplateDTO.Provider(ModelEnum.Entity.PhysicalMachine,
				TemplateDTO.ProviderType.HOSTING, 1, 1);
		TemplateDTO.putCommBoughtInMap(sameHost, Arrays.asList(power), bought);
		TemplateDTO vm = new TemplateDTO(ModelEnum.Entity.VirtualMachine, Arrays.asList(cpu), bought,
				ModelEnum.TemplateType.Extension, 2);

		assertEquals(ModelEnum.Entity.VirtualMachine, vm.templateClass);
		assertEquals(ModelEnum.TemplateType.Extension, vm.templateType);
		assertEquals(2, vm.templatePriority);
		assertEquals(Arrays.asList(cpu), vm.commodSoldList);
		assertEquals(2, vm.commBoughtMap.size());
		assertEquals(Arrays.asList(cpu, mem, power), vm.commBoughtMap.get(host));
		assertEquals(Arrays.asList(storage), vm.commBoughtMap.get(disk));
		assertEquals(TemplateDTO.ProviderType.LAYEREDOVER, disk.providerType);
		assertEquals(4, disk.cardinalityMax);
		assertEquals(0, disk.cardinalityMin);
	}
}
