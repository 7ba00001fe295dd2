/*
 * Before each test, starts a fresh server on a free loopback port with both services and opens a
 * plaintext channel to it. After the test, both are torn down, so no heartbeat or master flag
 * carries over between tests. Nested groups cover several areas. They exercise the monitor calls
 * through blocking, future and async stubs, and the goserver calls. They check the status a client
 * gets from an unimplemented handler or a port with no listener. They also check that the
 * generated service descriptors agree with the compiled protobuf schemas.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import belvonix.Belvonix;
import belvonix.MonitorServiceGrpc;
import discovery.Discovery;
import goserver.Goserver;
import goserver.goserverServiceGrpc;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.ServiceDescriptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.stub.StreamObserver;
import java.net.ServerSocket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import standin.StandInServer;

/** Both services through the library's client stubs, against the stand-in on a loopback port. */
class ServiceStubsTest {
  /**
   * A full entry with ip and port, so echo checks compare more than the name; PRINTER differs by
   * its name alone.
   */
  private static final Discovery.RegistryEntry FILESERVER = Discovery.RegistryEntry.newBuilder()
      .setIp("localhost").setPort(8080).setName("fileserver").build();
  private static final Discovery.RegistryEntry PRINTER =
      Discovery.RegistryEntry.newBuilder().setName("printer").build();

  private Server server;
  private ManagedChannel channel;

  @BeforeEach
  void start() throws Exception {
    // Port 0 lets the system pick a free port, read back through getPort. The name "monitor" is
    // what the IsAlive and State tests expect back.
    server = StandInServer.start(0, "monitor");
    channel = channelTo(server.getPort());
  }

  @AfterEach
  void stop() {
    // shutdownNow cancels instead of waiting, so a failed test cannot leave teardown hanging on an
    // open call.
    channel.shutdownNow();
    server.shutdownNow();
  }

  private static ManagedChannel channelTo(int port) {
    return ManagedChannelBuilder.forAddress("localhost", port).usePlaintext().build();
  }

  @Nested
  class MonitorService {
    @Test
    void heartbeatComesBackWithItsEntryAndTime() {
      // Read before the call, this is the lower bound for the beat time. The upper bound is read
      // after the reply, so any stamp taken between the two passes.
      long before = System.currentTimeMillis();
      Belvonix.Heartbeat beat =
          MonitorServiceGrpc.newBlockingStub(channel).receiveHeartbeat(FILESERVER);
      // Protobuf equality compares every field, so this proves the server echoed ip, port and name
      // unchanged.
      assertEquals(FILESERVER, beat.getEntry());
      assertTrue(beat.getBeatTime() >= before && beat.getBeatTime() <= System.currentTimeMillis());
    }

    @Test
    void heartbeatsListTheLatestBeatOfEachEntry() throws Exception {
      MonitorServiceGrpc.MonitorServiceFutureStub monitor = MonitorServiceGrpc.newFutureStub(channel);
      // Each future is awaited before the next call, so the beats reach the server in this order.
      // The second FILESERVER beat then replaces the first under the same entry key.
      monitor.receiveHeartbeat(FILESERVER).get(5, TimeUnit.SECONDS);
      monitor.receiveHeartbeat(PRINTER).get(5, TimeUnit.SECONDS);
      Belvonix.Heartbeat last = monitor.receiveHeartbeat(FILESERVER).get(5, TimeUnit.SECONDS);

      Belvonix.HeartbeatList list =
          monitor.getHeartbeats(Belvonix.Empty.getDefaultInstance()).get(5, TimeUnit.SECONDS);
      // Three beats from two distinct entries give two items, because equal entries share one
      // slot.
      assertEquals(2, list.getHeartbeatsCount());
      // Uses message equality, so the listed FILESERVER beat must carry the later beat time, not
      // the first one.
      assertTrue(list.getHeartbeatsList().contains(last));
    }

    @Test
    void messageLogIsWritten() throws Exception {
      // The async stub returns at once, and the future hands the callback's result to the test
      // thread. completeExceptionally makes a call error surface from get as an ExecutionException
      // instead of a timeout.
      CompletableFuture<Belvonix.LogWriteResponse> reply = new CompletableFuture<>();
      MonitorServiceGrpc.newStub(channel).writeMessageLog(
          Belvonix.MessageLog.newBuilder().setEntry(FILESERVER).setMessage("disk full").build(),
          new StreamObserver<>() {
            @Override public void onNext(Belvonix.LogWriteResponse value) { reply.complete(value); }
            @Override public void onError(Throwable t) { reply.completeExceptionally(t); }
            // A unary call delivers its single onNext before this, so nothing remains to do.
            @Override public void onCompleted() {}
          });
      Belvonix.LogWriteResponse response = reply.get(5, TimeUnit.SECONDS);
      assertTrue(response.getSuccess());
      // The request sets no timestamp, so a positive value can only come from the server.
      assertTrue(response.getTimestamp() > 0);
    }

    @Test
    void valueLogIsWritten() {
      Belvonix.LogWriteResponse response = MonitorServiceGrpc.newBlockingStub(channel)
          .writeValueLog(Belvonix.ValueLog.newBuilder().setEntry(FILESERVER).setValue(0.75f).build());
      assertTrue(response.getSuccess());
      assertTrue(response.getTimestamp() > 0);
    }
  }

  @Nested
  class GoserverService {
    @Test
    void isAliveAnswersWithTheServersName() throws Exception {
      // An empty Alive is sent, so the name in the reply must come from the server.
      Goserver.Alive alive = goserverServiceGrpc.newFutureStub(channel)
          .isAlive(Goserver.Alive.getDefaultInstance()).get(5, TimeUnit.SECONDS);
      assertEquals("monitor", alive.getName());
    }

    @Test
    void moteSetsTheMasterFlagThatStateReports() {
      goserverServiceGrpc.goserverServiceBlockingStub goserver =
          goserverServiceGrpc.newBlockingStub(channel);
      // The per-test server makes the flag start false, so a Mote from another test cannot leak
      // in.
      assertFalse(goserver.state(Goserver.Empty.getDefaultInstance()).getMaster());

      goserver.mote(Goserver.MoteRequest.newBuilder().setMaster(true).build());
      Goserver.ServerState state = goserver.state(Goserver.Empty.getDefaultInstance());
      assertEquals("monitor", state.getName());
      assertTrue(state.getMaster());
    }
  }

  @Nested
  class ErrorPaths {
    @Test
    void handlersThatAnImplBaseLeavesAloneAnswerUnimplemented() throws Exception {
      // The anonymous subclasses override nothing, so every method falls to the ImplBase default,
      // which replies UNIMPLEMENTED.
      Server bare = ServerBuilder.forPort(0)
          .addService(new MonitorServiceGrpc.MonitorServiceImplBase() {})
          .addService(new goserverServiceGrpc.goserverServiceImplBase() {})
          .build()
          .start();
      ManagedChannel bareChannel = channelTo(bare.getPort());
      try {
        assertStatus(Status.Code.UNIMPLEMENTED,
            () -> MonitorServiceGrpc.newBlockingStub(bareChannel).receiveHeartbeat(FILESERVER));
        assertStatus(Status.Code.UNIMPLEMENTED, () -> goserverServiceGrpc.newBlockingStub(bareChannel)
            .mote(Goserver.MoteRequest.getDefaultInstance()));
      } finally {
        // This server is not the per-test one, so it has to be stopped here.
        bareChannel.shutdownNow();
        bare.shutdownNow();
      }
    }

    @Test
    void callToAPortWhereNothingListensIsUnavailable() throws Exception {
      int port;
      // Binding port 0 and closing the socket at once yields a port that was just free and now has
      // no listener.
      try (ServerSocket socket = new ServerSocket(0)) {
        port = socket.getLocalPort();
      }
      ManagedChannel nowhere = channelTo(port);
      try {
        // The connection is refused, which gRPC reports to the caller as UNAVAILABLE.
        assertStatus(Status.Code.UNAVAILABLE, () -> MonitorServiceGrpc.newBlockingStub(nowhere)
            .getHeartbeats(Belvonix.Empty.getDefaultInstance()));
      } finally {
        nowhere.shutdownNow();
      }
    }

    private void assertStatus(Status.Code expected, Executable call) {
      // assertThrows returns the thrown exception, whose status code is compared. Any other
      // exception type fails the test.
      assertEquals(expected, assertThrows(StatusRuntimeException.class, call)
          .getStatus().getCode());
    }
  }

  @Nested
  class Schemas {
    @Test
    void serviceDescriptorsMatchTheCompiledSchemas() {
      assertMatchesSchema(MonitorServiceGrpc.getServiceDescriptor());
      assertMatchesSchema(goserverServiceGrpc.getServiceDescriptor());
    }

    /**
     * Every method's schema descriptor must resolve to a method of the compiled service, with the
     * request and response types that its marshallers carry.
     */
    private void assertMatchesSchema(ServiceDescriptor service) {
      // The cast holds because protobuf-generated gRPC code attaches a
      // ProtoServiceDescriptorSupplier as the schema descriptor.
      com.google.protobuf.Descriptors.ServiceDescriptor schema =
          ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor()).getServiceDescriptor();
      // gRPC service names are the fully qualified proto names, including the package.
      assertEquals(service.getName(), schema.getFullName());
      for (MethodDescriptor<?, ?> method : service.getMethods()) {
        com.google.protobuf.Descriptors.MethodDescriptor proto =
            ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
        assertNotNull(proto, method.getFullMethodName());
        assertEquals(method.getBareMethodName(), proto.getName());
        // typeOf reads the type from the marshaller's prototype, which catches a method wired to a
        // message other than the one the schema declares.
        assertEquals(proto.getInputType().getFullName(), typeOf(method.getRequestMarshaller()));
        assertEquals(proto.getOutputType().getFullName(), typeOf(method.getResponseMarshaller()));
      }
      // The sets are compared both ways, so a schema method without a gRPC method, or the reverse,
      // fails; order is ignored.
      assertEquals(
          schema.getMethods().stream()
              .map(com.google.protobuf.Descriptors.MethodDescriptor::getName)
              .collect(Collectors.toSet()),
          service.getMethods().stream().map(MethodDescriptor::getBareMethodName)
              .collect(Collectors.toSet()));
    }

    private String typeOf(MethodDescriptor.Marshaller<?> marshaller) {
      // Protobuf marshallers are PrototypeMarshallers whose prototype is a Message. Any other
      // marshaller would throw ClassCastException here.
      return ((com.google.protobuf.Message)
          ((MethodDescriptor.PrototypeMarshaller<?>) marshaller).getMessagePrototype())
          .getDescriptorForType().getFullName();
    }
  }
}
