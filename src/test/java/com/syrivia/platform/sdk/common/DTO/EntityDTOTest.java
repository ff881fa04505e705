/*
 * Checks EntityDTO's accessors and its static helpers, which build the map of commodities bought,
 * keyed by provider id. It also checks CommodityDTO's text form. The three commodity fields are
 * shared across tests and never changed.
 */
package com.syrivia.platform.sdk.common.DTO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class EntityDTOTest {

	private final CommodityDTO cpu = new CommodityDTO(ModelEnum.Commodity.CPU, "cpu-1", 10f, 100f);
	private final CommodityDTO mem = new CommodityDTO(ModelEnum.Commodity.Mem, null, 2f, 8f);
	private final CommodityDTO ballooning = new CommodityDTO(ModelEnum.Commodity.Ballooning, null, 0f, 1f);

	@Test
	public void describesEntity() {
		EntityDTO pm = new EntityDTO(ModelEnum.Entity.PhysicalMachine, "pm-1", "host one",
				Arrays.asList(cpu, mem), EntityDTO.createCommBoughtMap("dc-1", (CommodityDTO) null));
		// The lists from getConsistsOf and getUnderlying are changed through the entity, and the
		// asserts read the additions back.
		pm.getConsistsOf().add("dc-1");
		pm.getUnderlying().add("vm-1");

		assertEquals(ModelEnum.Entity.PhysicalMachine, pm.getEntity());
		assertEquals("pm-1", pm.getId());
		assertEquals("host one", pm.getDisplayName());
		assertEquals(Arrays.asList(cpu, mem), pm.getCommodSoldList());
		assertEquals(Arrays.asList("dc-1"), pm.getConsistsOf());
		assertEquals(Arrays.asList("vm-1"), pm.getUnderlying());
	}

	@Test
	public void recordsCommoditiesBoughtPerProvider() {
		Map<String, List<CommodityDTO>> bought = EntityDTO.createCommBoughtMap("pm-1", cpu);
		EntityDTO.putCommBoughtInMap("pm-1", mem, bought);
		// A null provider id goes under VMT_NO_PROVIDER. The list form adds ballooning, then the
		// single form appends cpu, giving [ballooning, cpu].
		EntityDTO.putCommBoughtInMap(null, Arrays.asList(ballooning), bought);
		EntityDTO.putCommBoughtInMap(null, cpu, bought);
		// fromStorage is a separate map that the vm never receives, so 177 expects null for a
		// provider with no entry.
		Map<String, List<CommodityDTO>> fromStorage = EntityDTO.createCommBoughtMap("ds-1", Arrays.asList(mem));
		EntityDTO vm = new EntityDTO(ModelEnum.Entity.VirtualMachine, "vm-1", "vm one",
				Arrays.asList(cpu), bought);

		assertEquals(Arrays.asList(cpu, mem), vm.getCommodBoughtList("pm-1"));
		assertEquals(Arrays.asList(ballooning, cpu), vm.getCommodBoughtList(null));
		assertEquals(vm.getCommodBoughtList(null), vm.getCommodBoughtMap().get(EntityDTO.VMT_NO_PROVIDER));
		assertEquals(Arrays.asList(mem), fromStorage.get("ds-1"));
		assertNull(vm.getCommodBoughtList("ds-1"));
	}

	@Test
	public void nullCommodityIsNotBought() {
		// With a null commodity, create still adds a key with an empty list, but put adds no key
		// for a new provider, which leaves size 1.
		Map<String, List<CommodityDTO>> bought = EntityDTO.createCommBoughtMap(null, (CommodityDTO) null);
		EntityDTO.putCommBoughtInMap("pm-1", (CommodityDTO) null, bought);

		assertTrue(bought.get(EntityDTO.VMT_NO_PROVIDER).isEmpty());
		assertFalse(bought.containsKey("pm-1"));
		assertEquals(1, bought.size());
	}

	@Test
	public void printsCommodity() {
		// Floats print with ".0", and a null key prints as "null".
		assertEquals("Commodity:CPU Key:cpu-1 Used:10.0 Capacity:100.0", cpu.toString());
		assertEquals("Commodity:Mem Key:null Used:2.0 Capacity:8.0", mem.toString());
	}
}
