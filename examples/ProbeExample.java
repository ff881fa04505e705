/*
 * Runs one probe exchange in a single process. It declares a hypervisor probe with a two-template
 * supply chain (a virtual machine buying CPU and Mem from a physical machine) and two account
 * fields, and prints them. It then checks a target address against the address field's regex and
 * answers a validation. Last, it builds a physical machine and a virtual machine, wraps them in a
 * discovery response, and sends that response through Java serialization to print what the
 * receiver gets. Each message is given the same null sender.
 */
import akka.actor.ActorRef;

import com.syrivia.platform.sdk.common.DTO.CommodityDTO;
import com.syrivia.platform.sdk.common.DTO.EntityDTO;
import com.syrivia.platform.sdk.common.DTO.ModelEnum;
import com.syrivia.platform.sdk.common.DTO.TemplateDTO;
import com.syrivia.platform.sdk.common.messages.Message;
import com.syrivia.platform.sdk.common.messages.ProbeInfo;
import com.syrivia.platform.sdk.common.util.AccountDefinitionEntry;
import com.syrivia.platform.sdk.common.util.AccountDefinitionEntryType;
import com.syrivia.platform.sdk.common.util.ProbeCategory;
import com.syrivia.platform.sdk.common.util.ResponseCode;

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

/**
 * Plays a probe's side of the exchange: it describes the probe, answers a validation and a
 * discovery, and reads the discovery response back as the server would receive it.
 */
public class ProbeExample {

	public static void main(String[] args) throws Exception {
		// In Akka, noSender() returns null, so no message built here carries an actor to reply to.
		ActorRef sender = ActorRef.noSender();
		// Arguments are commodity, key, used and capacity, so this CPU uses 500 of 2000 and prints
		// as "Commodity:CPU Key:null Used:500.0 Capacity:2000.0".
		CommodityDTO cpu = new CommodityDTO(ModelEnum.Commodity.CPU, null, 500f, 2000f);
		CommodityDTO mem = new CommodityDTO(ModelEnum.Commodity.Mem, null, 1024f, 4096f);

		// The supply chain: a virtual machine hosted on a physical machine that sells CPU and Mem.
		TemplateDTO.Provider host = new TemplateDTO.Provider(ModelEnum.Entity.PhysicalMachine,
				TemplateDTO.ProviderType.HOSTING, 1, 1);
		// The map starts as host -> [cpu], and the next line appends to that same list, giving
		// host -> [cpu, mem] in that order.
		Map<TemplateDTO.Provider, List<CommodityDTO>> vmBuys = TemplateDTO.createCommBoughtMap(host, cpu);
		TemplateDTO.putCommBoughtInMap(host, mem, vmBuys);
		// The VM template sells nothing and buys from one provider, while the PM template sells
		// two and buys from none. The loop at 56 prints these counts, in HashSet order.
		Set<TemplateDTO> supplyChain = new HashSet<TemplateDTO>(Arrays.asList(
				new TemplateDTO(ModelEnum.Entity.VirtualMachine, Arrays.<CommodityDTO>asList(), vmBuys,
						ModelEnum.TemplateType.Base, 0),
				new TemplateDTO(ModelEnum.Entity.PhysicalMachine, Arrays.asList(cpu, mem),
						new HashMap<TemplateDTO.Provider, List<CommodityDTO>>(), ModelEnum.TemplateType.Base, 0)));

		// Each entry is keyed by its own name constant. Only the address carries a regex; the
		// optional version has a null pattern, which prints as "pattern null".
		Map<String, AccountDefinitionEntry> fields = new HashMap<String, AccountDefinitionEntry>();
		fields.put(AccountDefinitionEntry.ADDRESS_FIELD, new AccountDefinitionEntry(AccountDefinitionEntry.ADDRESS_FIELD,
				"Address", "Host name or IP of the target", AccountDefinitionEntryType.Mandatory, "[A-Za-z0-9.-]+"));
		fields.put(AccountDefinitionEntry.VERSION_FIELD, new AccountDefinitionEntry(AccountDefinitionEntry.VERSION_FIELD,
				"Version", "API version", AccountDefinitionEntryType.Optional, null));
		// getCategory() yields "HYPERVISOR" here, which is also what MessageTest expects after a
		// round trip.
		ProbeInfo probe = new ProbeInfo("ExampleHypervisor", supplyChain, fields, ProbeCategory.HYPERVISOR.getCategory());
		System.out.println("Probe " + probe.probeType + " (" + probe.probeCategory + "): "
				+ probe.supplyChainDefinitionSet.size() + " templates");
		for (TemplateDTO template : probe.supplyChainDefinitionSet) {
			System.out.println("  template " + template.templateClass + " " + template.templateType
					+ " sells " + template.commodSoldList.size() + ", buys from " + template.commBoughtMap.size() + " providers");
		}
		for (AccountDefinitionEntry field : probe.accountDefinitionEntryMap.values()) {
			System.out.println("  field " + field.name + " " + field.type + " pattern " + field.verificationRegex);
		}

		// Only the mandatory address is supplied, so the optional version stays absent from the
		// account.
		Map<String, String> account = new HashMap<String, String>();
		account.put(AccountDefinitionEntry.ADDRESS_FIELD, "hv.example.local");
		Message.ValidateRequest validate = Message.validateRequest(probe.probeType, account, sender);
		String address = validate.accountValues.get(AccountDefinitionEntry.ADDRESS_FIELD);
		// String.matches needs the whole address to match. "hv.example.local" has only letters,
		// dots and a hyphen-free name, so the result is Success, while an address with a space or
		// underscore would give Failure.
		boolean valid = address.matches(fields.get(AccountDefinitionEntry.ADDRESS_FIELD).verificationRegex);
		Message.ValidateResponse validated = Message.validateResponse(valid ? ResponseCode.Success : ResponseCode.Failure,
				"address " + address, sender);
		System.out.println("Validate: " + validated.responseCode + " - " + validated.responseDescription);

		// Discovery: a physical machine and a virtual machine that buys from it.
		Message.DiscoveryRequest discover = Message.discoveryRequest(probe.probeType, account, sender);
		// The physical machine's display name is the target address, read from the discovery
		// request.
		EntityDTO pm = new EntityDTO(ModelEnum.Entity.PhysicalMachine, "pm-1", discover.accountValues.get(
				AccountDefinitionEntry.ADDRESS_FIELD), Arrays.asList(cpu, mem), new HashMap<String, List<CommodityDTO>>());
		// Bought quantities carry a null capacity because only usage matters on the buyer side:
		// 500 CPU and, on the next line, 1024 Mem from pm-1.
		Map<String, List<CommodityDTO>> bought = EntityDTO.createCommBoughtMap(pm.getId(),
				new CommodityDTO(ModelEnum.Commodity.CPU, null, 500f, null));
		EntityDTO.putCommBoughtInMap(pm.getId(), new CommodityDTO(ModelEnum.Commodity.Mem, null, 1024f, null), bought);
		// EntityDTOTest expects a null commodity to add nothing, so pm-1's list stays [CPU, Mem].
		EntityDTO.putCommBoughtInMap(pm.getId(), (CommodityDTO) null, bought);
		// A null provider id files Ballooning under the EntityDTO.VMT_NO_PROVIDER key, which the
		// print loop shows as that key's text.
		EntityDTO.putCommBoughtInMap(null, new CommodityDTO(ModelEnum.Commodity.Ballooning, null, 0f, null), bought);
		EntityDTO vm = new EntityDTO(ModelEnum.Entity.VirtualMachine, "vm-1", "web-01",
				Arrays.asList(new CommodityDTO(ModelEnum.Commodity.VCPU, null, 500f, 1000f)), bought);
		// A HashSet does not fix iteration order, so the two entities may print in either order.
		Set<EntityDTO> entities = new HashSet<EntityDTO>(Arrays.asList(pm, vm));
		Message.DiscoveryResponse response = Message.discoveryResponse(ResponseCode.Success,
				entities.size() + " entities", entities, sender);

		// The response crosses to the server with Java serialization.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// try-with-resources closes the stream, which flushes its buffered block data into bytes
		// before the array is copied at 94.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(response);
		}
		Message.DiscoveryResponse read;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			// readObject builds new objects from the bytes, so every object reachable from the
			// response must be Serializable, or writing fails with NotSerializableException.
			read = (Message.DiscoveryResponse) in.readObject();
		}
		// bytes.size() is the length of the whole serialized response, stream header included.
		System.out.println("Discovery: " + read.responseCode + " - " + read.responseDescription
				+ " (" + bytes.size() + " bytes)");
		for (EntityDTO entity : read.entityDtoSet) {
			System.out.println("  " + entity.getEntity() + " " + entity.getId() + " \"" + entity.getDisplayName() + "\"");
			for (CommodityDTO sold : entity.getCommodSoldList()) {
				System.out.println("    sells " + sold);
			}
			// Each key is a provider id, or the no-provider key for Ballooning, and the loop
			// prints every commodity bought from it in insertion order.
			for (Map.Entry<String, List<CommodityDTO>> provider : entity.getCommodBoughtMap().entrySet()) {
				for (CommodityDTO commodity : provider.getValue()) {
					System.out.println("    buys from " + provider.getKey() + ": " + commodity);
				}
			}
		}
	}
}
