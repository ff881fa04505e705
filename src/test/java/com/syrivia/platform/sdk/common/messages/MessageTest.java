/*
 * Sends each message type through roundTrip and asserts that its fields survive, as they would on
 * arrival in another process. The tests cover the probe description with its supply chain and
 * account fields, target validation, discovery, and the control messages. roundTrip writes a value
 * to a byte array and reads it back, so each test also proves that every object the message
 * reaches can be serialized.
 */
package com.syrivia.platform.sdk.common.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import akka.actor.ActorRef;

import com.syrivia.platform.sdk.common.DTO.CommodityDTO;
import com.syrivia.platform.sdk.common.DTO.EntityDTO;
import com.syrivia.platform.sdk.common.DTO.ModelEnum;
import com.syrivia.platform.sdk.common.DTO.TemplateDTO;
import com.syrivia.platform.sdk.common.util.AccountDefinitionEntry;
import com.syrivia.platform.sdk.common.util.AccountDefinitionEntryType;
import com.syrivia.platform.sdk.common.util.ProbeCategory;
import com.syrivia.platform.sdk.common.util.ResponseCode;
import com.syrivia.platform.sdk.common.util.TargetValidationResponse;

/**
 * Each message is read back from Java serialization, as it arrives in another process.
 */
public class MessageTest {

	/**
	 * In Akka, noSender() returns null, so every sender or container set from NONE is null, which
	 * the last three asserts of carriesControlMessages expect.
	 */
	private static final ActorRef NONE = ActorRef.noSender();

	/**
	 * readObject returns Object, so the cast is unchecked. A wrong type surfaces as a
	 * ClassCastException where the caller assigns the result.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T roundTrip(T value) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream before toByteArray flushes its buffered data. Otherwise the read at
		// 286 could see a truncated stream.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(value);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return (T) in.readObject();
		}
	}

	/**
	 * Each call returns a new map, so the asserts at 339 and 351 compare by map equality, not
	 * identity.
	 */
	private static Map<String, String> account() {
		Map<String, String> values = new HashMap<String, String>();
		values.put(AccountDefinitionEntry.ADDRESS_FIELD, "10.0.0.1");
		return values;
	}

	@Test
	public void describesProbe() throws Exception {
		CommodityDTO cpu = new CommodityDTO(ModelEnum.Commodity.CPU, null, null, null);
		TemplateDTO.Provider host = new TemplateDTO.Provider(ModelEnum.Entity.PhysicalMachine,
				TemplateDTO.ProviderType.HOSTING, 1, 1);
		TemplateDTO vm = new TemplateDTO(ModelEnum.Entity.VirtualMachine, Arrays.<CommodityDTO>asList(),
				TemplateDTO.createCommBoughtMap(host, cpu), ModelEnum.TemplateType.Base, 0);
		Map<String, AccountDefinitionEntry> fields = new HashMap<String, AccountDefinitionEntry>();
		fields.put(AccountDefinitionEntry.ADDRESS_FIELD, new AccountDefinitionEntry(AccountDefinitionEntry.ADDRESS_FIELD,
				"Address", "host address", AccountDefinitionEntryType.Mandatory, "[a-z0-9.]+"));
		fields.put(AccountDefinitionEntry.VERSION_FIELD, new AccountDefinitionEntry(AccountDefinitionEntry.VERSION_FIELD,
				"Version", "api version", AccountDefinitionEntryType.Optional, null));

		// Message.probeInfo takes no category, so plain.probeCategory is null. The constructor at
		// 311 sets it to "HYPERVISOR".
		ProbeInfo plain = roundTrip(Message.probeInfo("hv", new HashSet<TemplateDTO>(Arrays.asList(vm)), fields));
		// Reuses the set already read back from plain, so these templates cross serialization
		// twice.
		ProbeInfo categorized = roundTrip(new ProbeInfo("hv", plain.supplyChainDefinitionSet, fields,
				ProbeCategory.HYPERVISOR.getCategory()));

		assertEquals("hv", plain.probeType);
		assertNull(plain.probeCategory);
		assertEquals("HYPERVISOR", categorized.probeCategory);
		TemplateDTO template = plain.supplyChainDefinitionSet.iterator().next();
		assertEquals(ModelEnum.TemplateType.Base, template.templateType);
		// The template buys from a single provider, so the first entry is the only one, whatever
		// the map order.
		Map.Entry<TemplateDTO.Provider, List<CommodityDTO>> bought = template.commBoughtMap.entrySet().iterator().next();
		assertEquals(TemplateDTO.ProviderType.HOSTING, bought.getKey().providerType);
		assertEquals(ModelEnum.Commodity.CPU, bought.getValue().get(0).commodity);
		AccountDefinitionEntry address = categorized.accountDefinitionEntryMap.get(AccountDefinitionEntry.ADDRESS_FIELD);
		assertEquals(AccountDefinitionEntryType.Mandatory, address.type);
		assertEquals("[a-z0-9.]+", address.verificationRegex);
		assertEquals(AccountDefinitionEntryType.Optional,
				categorized.accountDefinitionEntryMap.get(AccountDefinitionEntry.VERSION_FIELD).type);
	}

	@Test
	public void validatesTarget() throws Exception {
		Message.ValidateRequest request = roundTrip(Message.validateRequest("hv", account(), NONE));
		Message.ValidateResponse response = roundTrip(Message.validateResponse(ResponseCode.Failure, "refused", NONE));
		// The validation status is copied by hand from the response fields, then serialized on its
		// own.
		TargetValidationResponse status = new TargetValidationResponse();
		status.targetValidationStatus = response.responseCode;
		status.targetValidationExplanation = response.responseDescription;
		status = roundTrip(status);

		assertEquals("hv", request.probeType);
		assertEquals(account(), request.accountValues);
		assertEquals(ResponseCode.Failure, status.targetValidationStatus);
		assertEquals("refused", status.targetValidationExplanation);
	}

	@Test
	public void discoversTarget() throws Exception {
		Message.DiscoveryRequest request = roundTrip(Message.discoveryRequest("hv", account(), NONE));
		// An empty entity set must survive and read back empty, not null.
		Message.DiscoveryResponse response = roundTrip(Message.discoveryResponse(ResponseCode.Success, "done",
				new HashSet<EntityDTO>(), NONE));

		assertEquals("hv", request.probeType);
		assertEquals(account(), request.accountValues);
		assertEquals(ResponseCode.Success, response.responseCode);
		assertEquals("done", response.responseDescription);
		assertTrue(response.entityDtoSet.isEmpty());
	}

	@Test
	public void carriesControlMessages() throws Exception {
		// Both sets are null, and the probe must still serialize inside a ContainerInfo.
		ProbeInfo probe = Message.probeInfo("hv", null, null);
		Message.ContainerInfo info = roundTrip(Message.containerInfo(new HashSet<ProbeInfo>(Arrays.asList(probe)), NONE));
		Message.AddTarget target = roundTrip(Message.addTarget("hv", "10.0.0.1", NONE));
		Message.SendDiscovery discovery = roundTrip(Message.sendDiscovery("hv", "10.0.0.1", NONE));

		assertEquals("hv", info.probeInfoSet.iterator().next().probeType);
		// Without a round trip, this shows that containerInfo turns a null set into an empty one.
		assertTrue(Message.containerInfo(null, NONE).probeInfoSet.isEmpty());
		assertEquals("hv", target.targetType);
		assertEquals("10.0.0.1", target.target);
		assertEquals("hv", discovery.probeType);
		assertEquals("10.0.0.1", discovery.target);
		assertNull(roundTrip(Message.addContainer(NONE, NONE)).mediationContainer);
		assertNull(roundTrip(Message.init(NONE)).sender);
		assertNull(roundTrip(Message.ack(NONE)).sender);
	}

	@Test
	public void discoveryResponseCrossesProcesses() throws Exception {
		CommodityDTO cpu = new CommodityDTO(ModelEnum.Commodity.CPU, "c", 1f, 4f);
		CommodityDTO mem = new CommodityDTO(ModelEnum.Commodity.Mem, "m", 2f, 8f);
		EntityDTO pm = new EntityDTO(ModelEnum.Entity.PhysicalMachine, "pm-1", "host",
				Arrays.asList(cpu, mem), new HashMap<String, List<CommodityDTO>>());
		Map<String, List<CommodityDTO>> bought = EntityDTO.createCommBoughtMap("pm-1", cpu);
		EntityDTO.putCommBoughtInMap(null, mem, bought);
		EntityDTO vm = new EntityDTO(ModelEnum.Entity.VirtualMachine, "vm-1", "guest", Arrays.asList(cpu), bought);
		vm.getConsistsOf().add("pm-1");

		// Set order is not fixed, so the loop tells the entities apart by type rather than by
		// position.
		Message.DiscoveryResponse read = roundTrip(Message.discoveryResponse(ResponseCode.Success, "2 entities",
				new HashSet<EntityDTO>(Arrays.asList(pm, vm)), NONE));

		assertEquals(ResponseCode.Success, read.responseCode);
		assertEquals("2 entities", read.responseDescription);
		assertEquals(2, read.entityDtoSet.size());
		Set<String> seen = new HashSet<String>();
		for (EntityDTO entity : read.entityDtoSet) {
			seen.add(entity.getId());
			if (entity.getEntity() == ModelEnum.Entity.VirtualMachine) {
				assertEquals("guest", entity.getDisplayName());
				assertEquals(Arrays.asList("pm-1"), entity.getConsistsOf());
				// Compares text forms, which covers commodity, key, used and capacity without
				// relying on CommodityDTO.equals for the new instances. The null provider key at
				// 399 still finds mem after reading.
				assertEquals(cpu.toString(), entity.getCommodBoughtList("pm-1").get(0).toString());
				assertEquals(mem.toString(), entity.getCommodBoughtList(null).get(0).toString());
			} else {
				assertEquals("host", entity.getDisplayName());
				// Index 1 is mem because the sold list keeps the order [cpu, mem].
				assertEquals(mem.toString(), entity.getCommodSoldList().get(1).toString());
			}
		}
		// Both ids seen shows that the set neither lost nor merged an entity in transit.
		assertEquals(new HashSet<String>(Arrays.asList("pm-1", "vm-1")), seen);
	}
}
