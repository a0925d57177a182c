application acodasample

section data model

  entity Person {
    name     :: String (id)
    age      :: Int
    active   :: Bool
    projects -> Set<Project>
  }

  entity Project {
    title :: String (id)
    code  :: String (id)
    owner -> Person
    tasks -> List<Task>
  }

  entity Task {
    description :: String
    hours       :: Int
    project     -> Project (inverse = Project.tasks)
  }

section pages

  define page root() {
    "acodasample"
  }
