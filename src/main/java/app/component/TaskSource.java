package app.component;

public interface TaskSource {

  ProtoBase getTask();
}
