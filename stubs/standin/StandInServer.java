// Stand-in for outside servers that this library's clients call: the monitor that takes heartbeats
// and logs (belvonix.MonitorService), and a server that answers the goserver framework's service
// (goserver.goserverService). It is not part of the library; the tests, the example and the README
// use it, and one process serves both services on one port.
package standin;

import belvonix.Belvonix;
import belvonix.MonitorServiceGrpc;
import discovery.Discovery;
import goserver.Goserver;
import goserver.goserverServiceGrpc;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.stub.StreamObserver;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInServer {

  private StandInServer() {}

  /** Starts both services on the given port, 0 for a free one; the server runs until stopped. */
  public static Server start(int port, String name) throws IOException {
    return ServerBuilder.forPort(port)
        .addService(new Monitor())
        .addService(new GoServer(name))
        .build()
        .start();
  }

  /** Arguments: port, then the server's name. */
  public static void main(String[] args) throws Exception {
    Server server = start(Integer.parseInt(args[0]), args[1]);
    System.out.println("stand-in " + args[1] + " serving " + MonitorServiceGrpc.SERVICE_NAME
        + " and " + goserverServiceGrpc.SERVICE_NAME + " on port " + server.getPort());
    server.awaitTermination();
  }

  /** Keeps the latest heartbeat of each entry and prints the logs it is sent. */
  static final class Monitor extends MonitorServiceGrpc.MonitorServiceImplBase {
    private final Map<Discovery.RegistryEntry, Belvonix.Heartbeat> latest =
        new ConcurrentHashMap<>();

    @Override
    public void receiveHeartbeat(Discovery.RegistryEntry request,
        StreamObserver<Belvonix.Heartbeat> responseObserver) {
      Belvonix.Heartbeat beat = Belvonix.Heartbeat.newBuilder()
          .setEntry(request)
          .setBeatTime(System.currentTimeMillis())
          .build();
      latest.put(request, beat);
      reply(responseObserver, beat);
    }

    @Override
    public void getHeartbeats(Belvonix.Empty request,
        StreamObserver<Belvonix.HeartbeatList> responseObserver) {
      reply(responseObserver,
          Belvonix.HeartbeatList.newBuilder().addAllHeartbeats(latest.values()).build());
    }

    @Override
    public void writeMessageLog(Belvonix.MessageLog request,
        StreamObserver<Belvonix.LogWriteResponse> responseObserver) {
      reply(responseObserver, write(request.getEntry(), request.getMessage()));
    }

    @Override
    public void writeValueLog(Belvonix.ValueLog request,
        StreamObserver<Belvonix.LogWriteResponse> responseObserver) {
      reply(responseObserver, write(request.getEntry(), String.valueOf(request.getValue())));
    }

    private static Belvonix.LogWriteResponse write(Discovery.RegistryEntry entry, String text) {
      System.out.println("log " + entry.getName() + ": " + text);
      return Belvonix.LogWriteResponse.newBuilder()
          .setSuccess(true)
          .setTimestamp(System.currentTimeMillis())
          .build();
    }
  }

  /** Answers with its own name and keeps the master flag that Mote sets. */
  static final class GoServer extends goserverServiceGrpc.goserverServiceImplBase {
    private final String name;
    private volatile boolean master;

    GoServer(String name) {
      this.name = name;
    }

    @Override
    public void isAlive(Goserver.Alive request, StreamObserver<Goserver.Alive> responseObserver) {
      reply(responseObserver, Goserver.Alive.newBuilder().setName(name).build());
    }

    @Override
    public void mote(Goserver.MoteRequest request,
        StreamObserver<Goserver.Empty> responseObserver) {
      master = request.getMaster();
      reply(responseObserver, Goserver.Empty.getDefaultInstance());
    }

    @Override
    public void state(Goserver.Empty request,
        StreamObserver<Goserver.ServerState> responseObserver) {
      reply(responseObserver,
          Goserver.ServerState.newBuilder().setName(name).setMaster(master).build());
    }
  }

  private static <T> void reply(StreamObserver<T> responseObserver, T response) {
    responseObserver.onNext(response);
    responseObserver.onCompleted();
  }
}
