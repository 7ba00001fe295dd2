/*
 * Calls every method of the monitor service and the goserver service once over a single plaintext
 * channel, in a fixed order, and prints each reply on one line. The first argument is the channel
 * target and the second is the name used in the registry entry and the IsAlive request. Both
 * arguments are required, or indexing args throws. The channel is shut down in the finally block
 * even when a call fails.
 */
import belvonix.Belvonix;
import belvonix.MonitorServiceGrpc;
import com.google.protobuf.TextFormat;
import discovery.Discovery;
import goserver.Goserver;
import goserver.goserverServiceGrpc;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

/**
 * What a server using these services does: it beats, logs, and takes part in mastership.
 * Arguments: the monitor's host:port, then this server's name.
 */
public final class MonitoredServerExample {

  public static void main(String[] args) throws Exception {
    ManagedChannel channel = ManagedChannelBuilder.forTarget(args[0]).usePlaintext().build();
    try {
      MonitorServiceGrpc.MonitorServiceBlockingStub monitor =
          MonitorServiceGrpc.newBlockingStub(channel);
      // Both stubs share the one channel, so a single server at args[0] must host both services.
      goserverServiceGrpc.goserverServiceBlockingStub goserver =
          goserverServiceGrpc.newBlockingStub(channel);
      Discovery.RegistryEntry entry = Discovery.RegistryEntry.newBuilder().setName(args[1]).build();
      // The time is read once, so both log requests carry the same timestamp.
      long now = System.currentTimeMillis();

      print("ReceiveHeartbeat", monitor.receiveHeartbeat(entry));
      print("WriteMessageLog", monitor.writeMessageLog(Belvonix.MessageLog.newBuilder()
          .setEntry(entry).setMessage("started").setTimestamp(now).build()));
      print("WriteValueLog", monitor.writeValueLog(Belvonix.ValueLog.newBuilder()
          .setEntry(entry).setValue(0.5f).setTimestamp(now).build()));
      print("GetHeartbeats", monitor.getHeartbeats(Belvonix.Empty.getDefaultInstance()));
      print("IsAlive", goserver.isAlive(Goserver.Alive.newBuilder().setName(args[1]).build()));
      // Mote runs before State, so the printed state is the one after the mastership request.
      print("Mote", goserver.mote(Goserver.MoteRequest.newBuilder().setMaster(true).build()));
      print("State", goserver.state(Goserver.Empty.getDefaultInstance()));
    } finally {
      channel.shutdownNow();
    }
  }

  /**
   * shortDebugString renders the whole reply on one line, so each call gives exactly one output
   * line.
   */
  private static void print(String call, com.google.protobuf.Message reply) {
    System.out.println(call + ": " + TextFormat.shortDebugString(reply));
  }
}
